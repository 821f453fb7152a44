/*
 * Formats a millisecond timestamp as a zero-padded date-time string and shortens it against the
 * current clock. Timestamps from today show only the time, and timestamps from this year drop the
 * year.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Date
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.toString

internal val timeToDateTime = fun(timestamp: Number): String {
    val now = Date(timestamp);
    val nowYear: Number = now.getFullYear();
    // getMonth is zero-based, hence the +1, and padStart turns 3 into 03.
    val nowMonth: String = (now.getMonth() + 1).toString(10).padStart(2, "0");
    val nowDate: String = now.getDate().toString(10).padStart(2, "0");
    val nowHours: String = now.getHours().toString(10).padStart(2, "0");
    val nowMinutes: String = now.getMinutes().toString(10).padStart(2, "0");
    val nowSeconds: String = now.getSeconds().toString(10).padStart(2, "0");

    val cur = Date();
    val curYear: Number = cur.getFullYear();
    val curMonth: String = (cur.getMonth() + 1).toString(10).padStart(2, "0");
    val curDate: String = cur.getDate().toString(10).padStart(2, "0");

    // For 2024-03-14 09:05:07, the result is 09:05:07 on that same day, 03-14 09:05:07 later in
    // 2024, and the full string in any other year.
    if(numberEquals(nowYear, curYear) && nowMonth == curMonth && nowDate == curDate){
        return "${nowHours}:${nowMinutes}:${nowSeconds}";
    } else if(numberEquals(nowYear, curYear)){
        return "${nowMonth}-${nowDate} ${nowHours}:${nowMinutes}:${nowSeconds}";
    } else {
        return "${nowYear.toString(10)}-${nowMonth}-${nowDate} ${nowHours}:${nowMinutes}:${nowSeconds}";
    };
};
