// Stand-in for the ad/content SDK internal InvokeBy (not served): only what the com/kwad pieces call.
package com.ksad.annotation.invoker;

public class InvokeBy {
}
