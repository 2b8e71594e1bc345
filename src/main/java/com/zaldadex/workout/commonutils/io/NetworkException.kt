package com.zaldadex.workout.commonutils.io

/** Thrown where a job needs the network and there is none. */
class NetworkException(message: String? = "network is not available") : Exception(message)
