/*
 * Handles a successful Google Fit read. It takes the first data point of the response's data set,
 * converts its first field from metres to whole centimetres and its timestamp from nanoseconds to
 * milliseconds, logs the result, records an analytics event and hands a HeightRecord to the
 * callback. Any exception, such as an empty data set, is logged as an error event, and the
 * callback receives an empty HeightRecord instead.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class HeightReadSuccessListener implements OnSuccessListener {

    public final Context   context;
    public final SizeUtils callback;


    public HeightReadSuccessListener(final SizeUtils callback, final Context context) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(final Object o) {
        final DataReadResponse response = (DataReadResponse) o;
        final SizeUtils callback = this.callback;
        final Context context = this.context;

        try {
            final DataSet set = response.getDataSet(DataType.y);
            final DataSet dataSet = set;

            final ArrayList dataPoints = dataSet.c;
            final List unmodifiableList = Collections.unmodifiableList(dataPoints);
            final List dataPointsList = unmodifiableList;

            final int index = 0;
            // Only the first data point is used; an empty list throws and lands in the catch
            // block.
            final Object object = dataPointsList.get(index);
            final DataPoint dataPoint = (DataPoint) object;
            final DataType dataType = dataSet.b.a;
            dataType.getClass();
            final DataType heightType = dataType;

            final List dataTypeFields = heightType.b;

            // The value is read from the first field declared by the data set's type.
            final Value heightValue = dataPoint.getValue((Field) dataTypeFields.get(index));
            final float heightInMeters = heightValue.asFloat();

            // The cast truncates toward zero, so 1.756 m gives 175.6 and is stored as 175 cm.
            int heightInCm = (int) (heightInMeters * 100.0F);

            // The same first point is read again for its timestamp, which is held in nanoseconds.
            final ArrayList timePoints = dataSet.c;
            final List timePointsList = Collections.unmodifiableList(timePoints);
            final Object firstTimePoint = timePointsList.get(index);
            final DataPoint timeDataPoint = (DataPoint) firstTimePoint;
            final long timestampNanos = timeDataPoint.c;

            final long nanosPerMilli = 1000000L;
            // Integer division drops the sub-millisecond part, so 5,999,999 ns becomes 5 ms.
            final long timeMs = timestampNanos / nanosPerMilli;

            final String tag = "GoogleFitDataManager";
            final StringBuilder sb = new StringBuilder();
            sb.append("get data -> ");
            sb.append("height = ");
            sb.append(heightInMeters);
            sb.append(" m");
            sb.append(" (");
            final String pattern = "yyyy-MM-dd HH:mm:ss";
            // The formatting is only for the debug log line; the record gets the raw millisecond
            // time.
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, AppLocale.defaultLocale);
            final Date date = new Date(timeMs);
            final String formattedDate = simpleDateFormat.format(date);
            sb.append(formattedDate);
            sb.append(")");
            final String message = sb.toString();
            Log.d(tag, message);

            Analytics2.logEvent(context, "Get height from fit", "success");

            final HeightRecord heightRecord = new HeightRecord(heightInCm, timeMs);

            callback.deliver(heightRecord);


        } catch (Exception e) {
            e.printStackTrace();

            Analytics2.logEvent(context, "Get height from fit", "error, " + e.getMessage());

            // The callback still gets a result on failure, built with the no-argument HeightRecord
            // constructor.
            callback.deliver(new HeightRecord());
        }

    }
}
