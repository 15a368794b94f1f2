// Stand-in for the content SDK's quiz answer handler of a draw-feed item.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int index);
}
