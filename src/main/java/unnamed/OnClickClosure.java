/*
 * run ignores its argument and reads the state array given at construction: index 0 is the
 * listener, 1 the view and 2 the join point, and the casts depend on that order. It always returns
 * null, since the click returns nothing.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-closure of CallbackClickListener.onClick: state is listener, clicked view, join point. */
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CallbackClickListener.onClick_aroundBody0((CallbackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
