package app.core

/** A continuation: what runs after a suspension point, resumed with the result of that point. */
interface Callback2<in T> {
    /** The context of the coroutine that this continuation belongs to. */
    val context: Container

    /** Resumes the coroutine with a value or a failure. */
    fun resumeWith(result: Result<T>)
}
