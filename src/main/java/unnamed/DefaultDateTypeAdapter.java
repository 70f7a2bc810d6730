package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends j01 {
    public static final th factory = new th();
    public final ArrayList dateFormats;
    public final vh dateWrapper;

    public DefaultDateTypeAdapter(vh dateWrapper) {
        this.dateFormats = new ArrayList<>();
        if (dateWrapper == null) {
            throw new NullPointerException();
        }
        this.dateWrapper = dateWrapper;
        final Locale us = Locale.US;
        this.dateFormats.add(DateFormat.getDateTimeInstance(2, 2, us));
        if (!Locale.getDefault().equals(us)) {
            this.dateFormats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (f30.a >= 9) {
            final String replace = Util.replace("MMM d, yyyy", " ", "");
            this.dateFormats.add(new SimpleDateFormat(replace, us));
        }
    }

    @Override
    public final Object b(final n40 jsonReader) {
        // 9 is the null token
        if (jsonReader.y() == 9) {
            jsonReader.u();
            return null;
        }
        final String nextString = jsonReader.w();
        final ArrayList dateFormats = this.dateFormats;
        synchronized (dateFormats) {
            for (final Object format : dateFormats) {
                final DateFormat dateFormat = (DateFormat) format;
                final TimeZone timeZone = dateFormat.getTimeZone();
                Date parse;
                try {
                    parse = dateFormat.parse(nextString);
                }
                catch (ParseException ex) {
                    continue;
                }
                finally {
                    dateFormat.setTimeZone(timeZone);
                }
                return this.dateWrapper.a(parse);
            }
        }
        final Date parse;
        try {
            parse = q00.b(nextString, new ParsePosition(0));
        }
        catch (ParseException cause) {
            throw new j40(Util.buildString("Failed parsing '", nextString, "' as Date; at path ").append(jsonReader.k()).toString(), cause);
        }
        return this.dateWrapper.a(parse);
    }

    @Override
    public final void c(final t40 jsonWriter, final Object value) throws IOException {
        final Date date = (Date) value;
        if (date == null) {
            jsonWriter.j();
            return;
        }
        final DateFormat dateFormat = (DateFormat) this.dateFormats.get(0);
        String format;
        synchronized (this.dateFormats) {
            format = dateFormat.format(date);
        }
        jsonWriter.s(format);
    }

    @Override
    public final String toString() {
        final DateFormat dateFormat = (DateFormat) this.dateFormats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat)dateFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
