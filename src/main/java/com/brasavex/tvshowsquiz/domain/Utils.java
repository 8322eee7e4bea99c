/*
 * Helpers that count whole days between two Dates and unbox a Boolean list into a primitive array.
 */
package com.brasavex.tvshowsquiz.domain;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class Utils {
    private static final String TAG = Utils.class.getName();

    /**
     * Subtracts date2 from date1 and converts the milliseconds to days, truncating toward zero: a
     * gap of 36 hours gives 1, and the reverse order gives -1.
     */
    public long datesDifference(Date date1, Date date2) {
        long difference = date1.getTime() - date2.getTime();
        TimeUnit time = TimeUnit.DAYS;
        return time.convert(difference, TimeUnit.MILLISECONDS);
    }

    /**
     * A null or empty list gives a zero-length array; a null element throws NullPointerException
     * when it is unboxed.
     */
    public boolean[] toBooleanArray(List<Boolean> list) {
        if (list == null || list.isEmpty()) {
            return new boolean[]{};
        }
        boolean[] arr = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = list.get(i);
        }
        return arr;
    }

}
