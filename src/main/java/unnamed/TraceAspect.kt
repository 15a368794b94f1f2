/*
 * The woven code reaches one shared instance through instance(). aroundAdvice proceeds exactly
 * once and discards the result, so the click behaves as if it were not woven.
 */
package unnamed

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Aspect

/** Around advice of the report page's woven clicks: the click body runs as it is. */
@Aspect
class TraceAspect {

    companion object {
        private val INSTANCE = TraceAspect()

        @JvmStatic
        fun instance() = INSTANCE
    }

    fun aroundAdvice(joinPoint: ProceedingJoinPoint) {
        joinPoint.proceed()
    }
}
