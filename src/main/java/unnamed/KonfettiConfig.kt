package unnamed

import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/*
 * The confetti of the result screen (ActionRunnable) is konfetti 1.3.2's ParticleSystem; the screen sets it up through
 * these config views, each handing its values on to the ParticleSystem's own setters.
 */

/** Direction (radians) and speed of the confetti: ParticleSystem.setDirection (degrees) and setSpeed. */
class AngleConfig(private val system: ParticleSystem) {
    var minAngle = 0.0
        set(value) { field = value; applyDirection() }
    var maxAngle = 0.0
        set(value) { field = value; applyDirection() }
    var minSpeed = 0f
        set(value) { field = value; system.setSpeed(minSpeed, maxSpeed) }
    var maxSpeed = 0f
        set(value) { field = value; system.setSpeed(minSpeed, maxSpeed) }

    private fun applyDirection() {
        system.setDirection(Math.toDegrees(minAngle), Math.toDegrees(maxAngle))
    }
}

/** How long each piece lives and whether it fades out: ParticleSystem.setTimeToLive / setFadeOutEnabled. */
class TimeConfig(private val system: ParticleSystem) {
    var randomizeVelocity = false
        set(value) { field = value; system.setFadeOutEnabled(value) }
    var velocity = 0L
        set(value) { field = value; system.setTimeToLive(value) }
}

/** Where the pieces start: ParticleSystem.setPosition(minX, maxX, minY, maxY). */
class AreaConfig(private val system: ParticleSystem) {
    var minX = 0f
        set(value) { field = value; apply() }
    var maxX = 0f
        set(value) { field = value; apply() }
    var minY = 0f
        set(value) { field = value; apply() }
    var maxY = 0f
        set(value) { field = value; apply() }

    private fun apply() {
        system.setPosition(minX, maxX, minY, maxY)
    }
}

val ParticleSystem.angleConfig: AngleConfig
    get() = AngleConfig(this)

val ParticleSystem.timeConfig: TimeConfig
    get() = TimeConfig(this)

val ParticleSystem.areaConfig: AreaConfig
    get() = AreaConfig(this)

/** The pieces' colours (added to the system's). */
var ParticleSystem.colors: IntArray
    get() = IntArray(0)
    set(value) { addColors(*value) }

/** The pieces' shapes (added to the system's). */
var ParticleSystem.shapes: Array<Shape>
    get() = emptyArray()
    set(value) { addShapes(*value) }

/** The pieces' sizes (added to the system's). */
var ParticleSystem.sizes: Array<Size>
    get() = emptyArray()
    set(value) { addSizes(*value) }

/** Throws the given number of pieces at once. */
fun ParticleSystem.start(count: Int) = burst(count)
