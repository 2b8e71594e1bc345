package unnamed

/** A two-argument function object (the suspend blocks take their value and continuation through it). */
interface TwoArgFunction : (Any?, Any?) -> Any?
