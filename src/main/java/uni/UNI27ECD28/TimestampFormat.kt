/*
 * Turns a millisecond timestamp into a Chinese display label. The branches are checked from the
 * most recent to the oldest: just now, minutes ago, today, yesterday, month and day, then year,
 * month and day. The first branch that matches decides the label.
 */
package uni.UNI27ECD28

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.slice
import io.dcloud.uts.toString

internal val timestampFormat = fun(timestamp: Number): String {
    val currentTime = Date().getTime();
    // diff is in seconds. A future timestamp gives a negative diff, so it falls into the first
    // branch.
    val diff = (currentTime - timestamp) / 1000;

    val curDate: Date = Date(currentTime);

    val timeDate = Date(timestamp);
    val year: Number = timeDate.getFullYear();
    val month: Number = timeDate.getMonth() + 1;
    val date: Number = timeDate.getDate();
    val hours: Number = timeDate.getHours();
    val minutes: Number = timeDate.getMinutes();

    if(diff < 60){
        return "刚刚";
    } else if(diff < 3600){
        // A diff of 150 seconds gives floor(2.5) = 2 minutes ago.
        return Math.floor(diff / 60) + "分钟前";
    } else if(numberEquals(curDate.getFullYear(), year) && numberEquals(curDate.getMonth() + 1, month) && numberEquals(curDate.getDate(), date)){
        // Prefixing a 0 and then keeping the last two characters pads single digits: 7 becomes 07,
        // and 12 stays 12.
        return "今天 ${"0${hours.toString(10)}".slice(-2)}:${"0${minutes.toString(10)}".slice(-2)}";
    } else {
        // Subtracting 24 hours from now and comparing that calendar date with the timestamp's date
        // picks out yesterday.
        val yestDate = Date(currentTime - 24 * 60 * 60 * 1000);
        if(numberEquals(yestDate.getFullYear(), year) && numberEquals(yestDate.getMonth() + 1, month) && numberEquals(yestDate.getDate(), date)){
            return "昨天 ${"0${hours.toString(10)}".slice(-2)}:${"0${minutes.toString(10)}".slice(-2)}";
        } else if(numberEquals(curDate.getFullYear(), year)){
            return "${"0${month.toString(10)}".slice(-2)}月${"0${date.toString(10)}".slice(-2)}日 ${"0${hours.toString(10)}".slice(-2)}:${"0${minutes.toString(10)}".slice(-2)}";
        } else {
            return year + "年${"0${month.toString(10)}".slice(-2)}月${"0${date.toString(10)}".slice(-2)}日";
        };
    };
};
