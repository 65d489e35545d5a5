package app.result2;

import contract.ResultContract;

/**
 * Pairs a result contract with the callback that receives its result.
 */
public final class CallbackContract {
    public final ResultCallback callback;
    public final ResultContract contract;

    public CallbackContract(ResultContract contract, ResultCallback callback) {
        this.callback = callback;
        this.contract = contract;
    }
}
