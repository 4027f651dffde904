package com.crm.rely.backend.util;

/**
 * New customer numbers, made from the clock: the hundredths of a second since 2020-01-01 UTC,
 * at most one number per hundredth, so that numbers grow and never repeat in this service.
 */
public class CidUtil {

    private static final long EPOCH = 1577836800000L;

    private static final long STEP_MILLIS = 10L;

    private static long last = 0L;

    public static synchronized Long getCid() throws InterruptedException {
        long now = (System.currentTimeMillis() - EPOCH) / STEP_MILLIS;
        while (now <= last) {
            Thread.sleep(STEP_MILLIS);
            now = (System.currentTimeMillis() - EPOCH) / STEP_MILLIS;
        }
        last = now;
        return now;
    }
}
