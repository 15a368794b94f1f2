// Stand-in for the ad/content SDK internal SafeRunnable (not served): only what the com/kwad pieces call.
package com.kwad.components.core.utils;

public class SafeRunnable {
}
