package com.dralatec.traceback.ads;

/**
 * Waits for the store to report completion, then stops listening and retries the load.
 */
final class CompletionListener implements CompletionHandler {

    private FetchTask outerTask;
    private ResponseListener callback;
    private DataLoader.ResultProvider provider;

    CompletionListener(FetchTask outerTask, ResponseListener callback, DataLoader.ResultProvider provider) {
        super();
        this.outerTask = outerTask;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void handle() {
        this.outerTask.loader.store.removeListener(this);
        this.outerTask.loader.execute(this.callback, this.provider);
    }

}
