/*
 * Defines a checked-style Exception whose message defaults when callers pass none.
 */
package com.zaldadex.workout.downloader.exception

class NetworkException(message: String = "workout downloader network error") : Exception(message)
