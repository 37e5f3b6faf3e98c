package data.mock

import com.fensanix.api.features.network.stops.Stop

/** Each getter builds a new stop, like the other mocks. */
object StopsMock {
    val STOP_1: Stop get() = stop(1)
    val STOP_2: Stop get() = stop(2)
    val STOP_3: Stop get() = stop(3)
    val STOP_4: Stop get() = stop(4)
    val STOP_5: Stop get() = stop(5)
    val STOP_6: Stop get() = stop(6)

    private fun stop(n: Int) = Stop(id = "stop-$n", commonName = "Stop $n")
}
