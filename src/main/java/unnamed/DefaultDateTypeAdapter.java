/*
 * Gson type adapter that converts Date values to and from JSON strings. Reading tries each stored
 * DateFormat in list order, then falls back to ISO 8601 parsing; every parsed result goes through
 * the DateType wrapper. Writing always uses the first format, the US-locale one. Parsing and
 * formatting both lock on the format list, because DateFormat instances are not thread-safe and
 * this adapter shares them.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {
    public static final DateTypeAdapterFactory factory = new DateTypeAdapterFactory();
    public final ArrayList<DateFormat> dateFormats;
    public final DateType dateWrapper;

    /**
     * A null wrapper throws NullPointerException before any format is added. Formats are added in
     * priority order: the US medium date-time format first, then the default-locale one, then, on
     * Java 9 or later, an extra US SimpleDateFormat.
     */
    public DefaultDateTypeAdapter(DateType dateWrapper) {
        this.dateFormats = new ArrayList<>();
        if (dateWrapper == null) {
            throw new NullPointerException();
        }
        this.dateWrapper = dateWrapper;
        final Locale us = Locale.US;
        this.dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, us));
        // Skipped when the default locale is US, where it would only repeat the first format.
        if (!Locale.getDefault().equals(us)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
        }
        if (JavaVersion.getMajorJavaVersion() >= 9) {
            final String replace = Util.replace("MMM d, yyyy", " ", "");
            this.dateFormats.add(new SimpleDateFormat(replace, us));
        }
    }

    @Override
    public final Date read(final JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as a null Date without calling the wrapper.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        final String nextString = jsonReader.nextString();
        synchronized (this.dateFormats) {
            for (final DateFormat dateFormat : this.dateFormats) {
                // Parsing text that carries a zone can change the format's time zone. The zone is
                // therefore saved here and restored in finally whether the parse succeeds or
                // fails, so later calls are not affected.
                final TimeZone timeZone = dateFormat.getTimeZone();
                Date parse;
                try {
                    parse = dateFormat.parse(nextString);
                }
                catch (ParseException ex) {
                    // A failed format moves on to the next one; the first successful parse returns
                    // at once.
                    continue;
                }
                finally {
                    dateFormat.setTimeZone(timeZone);
                }
                return this.dateWrapper.deserialize(parse);
            }
        }
        final Date parse;
        try {
            // Reached only when no stored format could parse the text. If ISO parsing also fails,
            // the error quotes the input and the reader's previous JSON path.
            parse = ISO8601Utils.parse(nextString, new ParsePosition(0));
        }
        catch (ParseException cause) {
            throw new JsonSyntaxException(Util.buildString("Failed parsing '", nextString, "' as Date; at path ").append(jsonReader.getPreviousPath()).toString(), cause);
        }
        return this.dateWrapper.deserialize(parse);
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        final DateFormat dateFormat = this.dateFormats.get(0);
        String format;
        synchronized (this.dateFormats) {
            format = dateFormat.format(date);
        }
        jsonWriter.value(format);
    }

    /**
     * Shows the pattern when the first format is a SimpleDateFormat, and otherwise the simple name
     * of its class.
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = this.dateFormats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat)dateFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
