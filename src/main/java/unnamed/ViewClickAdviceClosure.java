/*
 * AspectJ around-closure whose run ignores its arguments and calls ClickListener.handleClick with
 * the stored state: the listener, the View and the JoinPoint, at indexes 0 to 2.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickAdviceClosure extends AroundClosure {

    public ViewClickAdviceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ClickListener.handleClick((ClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }

}
