/*
 * Holds the arguments of an intercepted click so that AspectJ's around advice can resume the
 * original click handling by calling run.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-closure of CallbackClickListener2.onClick: state is listener, clicked view, join point. */
public class CallbackClickClosure extends AroundClosure {
    public CallbackClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is fixed by whoever builds the closure: listener at 0, view at 1, join
        // point at 2. The casts throw if that order differs.
        CallbackClickListener2.onClickImpl((CallbackClickListener2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
