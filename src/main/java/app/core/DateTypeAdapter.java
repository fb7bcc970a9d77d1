package app.core;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class DateTypeAdapter
implements JsonSerializer,
JsonDeserializer {

    public DateTypeAdapter() {}

    public DateTypeAdapter(ConstructorMarker marker) {
        this();
    }

    private Object dispatchInstance(int opcode, Object... args) {
        switch (opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 1 /*1*/: {
                Date date;
                JsonElement jsonElement = (JsonElement)args[0];
                Type type = (Type)args[1];
                JsonDeserializationContext jsonDeserializationContext = (JsonDeserializationContext)args[2];
                try {
                    String string;
                    String string2 = string = jsonElement.getAsString();
                    DateFormat dateFormat = DateFormats.createDateFormat();
                    DateFormat dateFormat2 = dateFormat;
                    Date date2 = dateFormat2.parse(string2);
                    date = date2;
                    return date;
                }
                catch (ParseException parseException) {
                    throw new JsonParseException(parseException);
                }
            }
            case 2 /*2*/: {
                Date date = (Date)args[0];
                Type type = (Type)args[1];
                JsonSerializationContext jsonSerializationContext = (JsonSerializationContext)args[2];
                JsonPrimitive jsonPrimitive = new JsonPrimitive(DateFormats.createDateFormat().format(date));
                return jsonPrimitive;
            }
            case 754 /*754*/: {
                JsonElement jsonElement = (JsonElement)args[0];
                Type type = (Type)args[1];
                JsonDeserializationContext jsonDeserializationContext = (JsonDeserializationContext)args[2];
                return this.deserializeDate(jsonElement, type, jsonDeserializationContext);
            }
            case 4149 /*4149*/: {
                Date date = (Date)args[0];
                Type type = (Type)args[1];
                JsonSerializationContext jsonSerializationContext = (JsonSerializationContext)args[2];
                return this.serializeDate(date, type, jsonSerializationContext);
            }
        }
        return null;
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return (Object) dispatchInstance(449146,jsonElement,type,jsonDeserializationContext);
    }

    @Override
    public JsonElement serialize(Object src, Type type, JsonSerializationContext jsonSerializationContext) {
        return (JsonElement)dispatchInstance(320661, src, type, jsonSerializationContext);
    }

    public Date deserializeDate(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return (Date)this.dispatchInstance(402235, jsonElement, type, jsonDeserializationContext);
    }

    public JsonElement serializeDate(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
        return (JsonElement)this.dispatchInstance(92318, date, type, jsonSerializationContext);
    }

    public  Object dispatch(int opcode, Object ... args) {
        return dispatchInstance(opcode, args);
    }
}
