/*
 * Builds one value on first request and caches it, using double-checked locking. The volatile read
 * lets later calls skip the lock, and the creator is dropped once it returns.
 */
package app.ktv.player

internal open class Lazy<T>(creator: () -> T) {
    @Volatile
    private var instance: T? = null
    private var creator: (() -> T)? = creator

    fun getInstance(): T {
        val tempInstance = instance
        if (tempInstance != null) {
            return tempInstance
        }
        synchronized(this) {
            // The value is read again under the lock so that a thread which waited for the lock
            // returns the instance already built instead of creating another.
            val tempInstanceInInnerBlock = instance
            if (tempInstanceInInnerBlock != null) {
                return tempInstanceInInnerBlock
            }
            val instance = creator!!.invoke()
            this.instance = instance
            creator = null
            return instance
        }
    }
}
