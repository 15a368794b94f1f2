package unnamed

/** A block of code that gives a T (a callback, when T is Unit). */
typealias Block<T> = () -> T
