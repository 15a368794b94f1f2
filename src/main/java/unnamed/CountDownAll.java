/*
 * A CountDownLatch with awaitZeroCount, which keeps counting down until the count reaches zero, so
 * every waiting thread is released at once.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * 可一次性把计数减到零的CountDownLatch。
 */
public class CountDownAll extends CountDownLatch {

    public CountDownAll(int count) {
        super(count);
    }

    public void awaitZeroCount() {
        // 持续countDown直到计数为零，释放所有等待的线程
        while (getCount() > 0) {
            countDown();
        }
    }
}
