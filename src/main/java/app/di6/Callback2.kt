package app.di6

public interface Callback2 {
    /**
     * onComplete receives the cache path, while onCancel carries no result.
     */
    public fun onComplete(cachePath: String)

    public fun onCancel()
}
