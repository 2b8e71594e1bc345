package androidx.core.lg

/** A sign-in that failed; the message says which step. */
class LoginException : Exception {
    constructor(message: String?) : super(message)

    constructor(cause: Throwable?) : super(cause)

    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
