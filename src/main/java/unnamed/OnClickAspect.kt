/*
 * The woven code reaches one shared instance through aspectOf. aroundOnClick proceeds exactly once
 * and discards the result, so the click runs as it would without the aspect.
 */
package unnamed

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Aspect

/** Around advice of woven clicks that take no click sound: the click body runs as it is. */
@Aspect
class OnClickAspect {

    companion object {
        private val INSTANCE = OnClickAspect()

        @JvmStatic
        fun aspectOf() = INSTANCE
    }

    fun aroundOnClick(joinPoint: ProceedingJoinPoint) {
        joinPoint.proceed()
    }
}
