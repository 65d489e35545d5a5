// Stand-in for an InMobi SDK internal: its entry points only record the call (see SdkCalls).
package com.inmobi.media;

public class p5_2 {
    public static void a(p5_2 target) {
        SdkCalls.add("p5_2.a", target);
    }

    public static void b(p5_2 target) {
        SdkCalls.add("p5_2.b", target);
    }

    public static void c(p5_2 target) {
        SdkCalls.add("p5_2.c", target);
    }

    public static void a(p5_2 target, boolean flag, String text) {
        SdkCalls.add("p5_2.a", target, flag, text);
    }

    public static void b(p5_2 target, boolean flag, String text) {
        SdkCalls.add("p5_2.b", target, flag, text);
    }

    public static void a(p5_2 target, String text) {
        SdkCalls.add("p5_2.a", target, text);
    }

    public static void b(p5_2 target, String text) {
        SdkCalls.add("p5_2.b", target, text);
    }

    public static void c(p5_2 target, String text) {
        SdkCalls.add("p5_2.c", target, text);
    }

    public static void a(p5_2 target, String first, String second) {
        SdkCalls.add("p5_2.a", target, first, second);
    }

    public static void b(p5_2 target, String first, String second) {
        SdkCalls.add("p5_2.b", target, first, second);
    }

    public static void c(p5_2 target, String first, String second) {
        SdkCalls.add("p5_2.c", target, first, second);
    }

    public static void d(p5_2 target, String first, String second) {
        SdkCalls.add("p5_2.d", target, first, second);
    }

    public static void e(p5_2 target, String first, String second) {
        SdkCalls.add("p5_2.e", target, first, second);
    }
}
