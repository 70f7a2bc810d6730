/*
 * Gson factory that supplies a DefaultDateTypeAdapter for java.util.Date and declines every other
 * type.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.util.Date;

public final class DateTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // Returning null makes Gson try its next factory; subclasses of Date do not match, because
        // the raw type must equal Date exactly.
        return type.getRawType() == Date.class ? (TypeAdapter<T>) new DefaultDateTypeAdapter(new DateType()) : null;
    }
}
