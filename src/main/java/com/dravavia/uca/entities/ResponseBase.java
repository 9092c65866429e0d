/*
 * Base type for server responses. Subclasses expose their own payload through getDataObject, while
 * the shared fields parameters, error, errorString and ok sit on every response. Parameters and
 * error are loosely typed objects, so a recursive walk flattens arrays, collections and Gson
 * LinkedTreeMap values into a list of display strings. getParameters returns the whole list and
 * getError keeps only its first entry. errorFromThrowable turns a failed call into a string
 * resource id for the UI.
 */
package com.dravavia.uca.entities;

import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;
import com.dravavia.uca.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ResponseBase {
    public Object parameters, error;
    public String errorString;
    public Boolean ok;

    public abstract Object getDataObject();

    /**
     * ERROR_PARSING is chosen only for a Gson JsonParseException; any other throwable gives
     * ERROR_CONNECTION, and so does null, since instanceof is false for null.
     */
    public static int errorFromThrowable(Throwable thr) {
        int errorString;
        if (thr instanceof JsonParseException) {
            errorString = R.string.ERROR_PARSING;
        } else {
            errorString = R.string.ERROR_CONNECTION;
        }
        return errorString;
    }

    /**
     * The caller has already excluded null. Anything that is neither an array nor a Collection
     * gives null, which the caller treats as a leaf value. A Collection is copied into a new
     * ArrayList, while an array is wrapped in place by Arrays.asList.
     */
    private static List<Object> objectToList(Object obj)
    {
        if(obj.getClass().isArray())
        {
            Object[] array = (Object[])obj;
            return Arrays.asList(array);
        }
        else if(obj instanceof Collection)
        {
            return new ArrayList<>((Collection)obj);
        }
        return null;
    }

    /**
     * Appends to the list it was given and returns that same list. Nested lists recurse
     * depth-first, so [[a, b], c] yields a, b, c, and null elements add nothing.
     */
    private List<String> objectToStrings(Object obj, List<String> strings)
    {
        if(obj != null)
        {
            List<Object> list = objectToList(obj);
            if(list != null)
            {
                for(Object o : list)
                    objectToStrings(o, strings);
            }
            else
            {
                // Each map entry becomes one line of the form "key: value\n", with an empty value
                // for null; for example {field: "name"} adds "field: name\n". An exception during
                // the walk is swallowed, and lines already added stay in the list.
                if(obj instanceof LinkedTreeMap<?, ?>)
                {
                    try
                    {
                        LinkedTreeMap<Object, Object> map = ((LinkedTreeMap<Object, Object>)obj);
                        Object[] keys = map.keySet().toArray();
                        if(keys != null)
                        {
                            for(Object o : keys)
                            {
                                Object val = map.get(o);
                                strings.add(o.toString() + ": " + (val != null ? val.toString() : "") + "\n");
                            }
                        }
                    }
                    catch (Exception ex)
                    { }
                }
                else
                    strings.add(obj.toString());
            }
        }
        return strings;
    }

    public List<String> getParameters()
    {
        return objectToStrings(parameters, new ArrayList<String>());
    }

    /**
     * Returns null when error is null or flattens to nothing. Otherwise only the first string is
     * returned, so for a map that is just its first key line.
     */
    public String getError()
    {
        List<String> error = objectToStrings(this.error, new ArrayList<String>());
        return error.size() > 0 ? error.get(0) : null;
    }
}
