/*
 * Plays a click sound before running any method annotated with VoiceAnnotation, through an AspectJ
 * around advice. aspectOf and two alias accessors all return the same shared instance.
 */
package unnamed

import com.garrilix.common.manager.SoundManager
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class VoiceAspect {

    companion object {
        private val INSTANCE = VoiceAspect()

        @JvmStatic
        fun aspectOf() = INSTANCE

        @JvmStatic
        fun instance() = INSTANCE

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    /**
     * The empty body only names the pointcut that aroundAdvice refers to.
     */
    @Pointcut("@annotation(com.brivalio.v.show.aspect.VoiceAnnotation)")
    fun onMethodCall(){

    }

    @Around("onMethodCall()")
    fun aroundAdvice(joinPoint: ProceedingJoinPoint) {
        try {
            // The sound comes first; if it throws, the annotated method does not run.
            SoundManager.playClickVoice()
            joinPoint.proceed()
        }catch (e:Exception){
            // 点击音效或原方法出错时忽略
        }
    }

    /**
     * Both delegates run the same sound-then-proceed logic.
     */
    fun aroundClick(joinPoint: ProceedingJoinPoint) = aroundAdvice(joinPoint)

    fun aroundOnClick(joinPoint: ProceedingJoinPoint) = aroundAdvice(joinPoint)
}
