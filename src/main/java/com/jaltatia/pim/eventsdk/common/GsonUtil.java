/*
 * Converts between JSON strings and Java objects through one shared Gson instance that writes null
 * fields and handles four registered types polymorphically. For those types, JsonInterfaceImpl
 * writes each value inside a wrapper object that holds the runtime class name and the serialized
 * data. On reading, it loads the named class and deserializes the data as that class. The
 * getObject and getJson overloads all delegate to this instance, so every caller uses the same
 * settings.
 */
package com.jaltatia.pim.eventsdk.common;

import com.jaltatia.pim.eventsdk.dto.agent.IAgentEventType;
import com.jaltatia.pim.eventsdk.dto.job.IJobEventInfo;
import com.jaltatia.pim.eventsdk.dto.job.LicenseInfo;
import com.jaltatia.pim.eventsdk.dto.job.PacingParameter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class GsonUtil {

    /**
     * serializeNulls writes null fields as JSON null instead of dropping them. registerTypeAdapter
     * matches only fields or values whose declared type is exactly one of the four listed types.
     */
    private static Gson gson =  new GsonBuilder()
                                    .serializeNulls()
                                    .registerTypeAdapter(IAgentEventType.class, new JsonInterfaceImpl())
                                    .registerTypeAdapter(PacingParameter.class, new JsonInterfaceImpl())
                                    .registerTypeAdapter(IJobEventInfo.class, new JsonInterfaceImpl())
                                     .registerTypeAdapter(LicenseInfo.class, new JsonInterfaceImpl())
                                    .create();

    /**
     * Util method to convert a json String to java object of the supplied type
     * 
     * @param stringObj
     * @param t
     * @return T
     */
    public static <T> T getObject(String stringObj, Type t) {
        // Use this overload for generic targets such as a TypeToken type, where a Class cannot
        // carry the type arguments. As Gson does, a null or empty input yields null.
        return gson.fromJson(stringObj, t);
    }
    
    /**
     * Util method to convert a json String to java object of the supplied type
     * 
     * @param stringObj
     * @param classObj
     * @return T
     */
    public static <T> T getObject(String stringObj, Class<T> classObj) {
        return gson.fromJson(stringObj, classObj);
    }

    /**
     * Util method to convert java object to json string
     * 
     * @param obj
     * @return String
     */
    public static String getJson(Object obj) {
        return gson.toJson(obj);
    }
    
    /**
     * Util method to convert java object to json string
     * 
     * @param obj
     * @param type
     * @return String
     */
    public static String getJson(Object obj,Type type) {
        return gson.toJson(obj,type);
    }

    /**
     * Produces and expects a wrapper of the form {"type":"<fully qualified class
     * name>","data":{...}}, so a value declared as an interface comes back as its concrete class.
     */
    final static class JsonInterfaceImpl<T> implements JsonSerializer<T>, JsonDeserializer<T> {
        @Override
        public JsonElement serialize(final T object, final Type interfaceType, final JsonSerializationContext context) {
            final JsonObject jsonObject = new JsonObject();
            // The runtime class name is stored, not the declared type, because reading needs the
            // concrete class.
            jsonObject.addProperty("type", object.getClass().getName());
            // context.serialize(Object) serializes by the object's runtime class, so the data
            // member carries that class's own fields.
            jsonObject.add("data", context.serialize(object));
            return jsonObject;
        }

        @Override
        public T deserialize(final JsonElement elem, final Type interfaceType, final JsonDeserializationContext context)
                throws JsonParseException {
            // The element must be a JSON object; an array or primitive fails this cast with
            // ClassCastException rather than JsonParseException.
            final JsonObject jsonObject = (JsonObject) elem;
            // Both members are required; get throws JsonParseException naming the missing one.
            final JsonElement jsonElemData = get(jsonObject, "data");
            final JsonElement jsonElemType = get(jsonObject, "type");
            final Type actualType = typeForName(jsonElemType, interfaceType);
            return context.deserialize(jsonElemData, actualType);
        }

        private Type typeForName(final JsonElement elemType, final Type interfaceType) {
            // The raw class of the declared type is the upper bound that the named class must
            // satisfy.
            final Class<?> expectedClass = TypeToken.get(interfaceType).getRawType();
            try {
                // The class is loaded through this class's loader without running its static
                // initializers.
                final Class<?> actualClass = Class.forName(elemType.getAsString(), false,
                        JsonInterfaceImpl.class.getClassLoader());
                // This rejects any name that is not the declared type or one of its subtypes,
                // before anything is built from the data.
                if (!expectedClass.isAssignableFrom(actualClass)) {
                    throw new JsonParseException("type '" + actualClass.getName() + "' is not assignable to '"
                            + expectedClass.getName() + "'");
                }
                return actualClass;
            } catch (ClassNotFoundException e) {
                // An unknown class name surfaces as JsonParseException, with the lookup failure as
                // its cause.
                throw new JsonParseException(e);
            }
        }

        private JsonElement get(final JsonObject wrapper, final String memberName) {
            final JsonElement elem = wrapper.get(memberName);
            if (elem == null) {
                throw new JsonParseException(
                        "no '" + memberName + "' member found in what was expected to be an interface wrapper");
            }
            return elem;
        }
    }
}
