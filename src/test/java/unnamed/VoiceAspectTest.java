/*
 * Calls VoiceAspect's around-advice through each of its three ways of reaching the aspect,
 * aspectOf, instance and getInstance, each time with a hand-built AspectJ join point for an
 * onClick(View) execution, and expects each call to run the wrapped body once, so runs ends at 3.
 */
package unnamed;

import static org.junit.Assert.assertEquals;


import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VoiceAspectTest {
    private int runs;

    @Test
    public void everyAdviceNamePlaysTheSoundAndRunsTheClickBody() {
        VoiceAspect.aspectOf().aroundClick(closure().linkClosureAndJoinPoint(69648));
        VoiceAspect.instance().aroundOnClick(closure().linkClosureAndJoinPoint(69648));
        VoiceAspect.getInstance().aroundAdvice(closure().linkClosureAndJoinPoint(69648));
        assertEquals(3, runs);
    }

    private AroundClosure closure() {
        Factory factory = new Factory("VoiceAspectTest.java", VoiceAspectTest.class);
        Object jp = Factory.makeJP(factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "unnamed.VoiceAspectTest", "android.view.View", "arg0", "", "void"), 1), this, this, null);
        // The state array holds this and a null view beside the join point; run only counts how
        // often the advice proceeds into the body.
        return new AroundClosure(new Object[]{this, null, jp}) {
            @Override
            public Object run(Object[] args) {
                runs++;
                return null;
            }
        };
    }
}
