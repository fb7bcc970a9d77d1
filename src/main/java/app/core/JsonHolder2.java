/*
 * Holds a mutable JSON object and hands out models over its named sub-objects, creating a section
 * when it is first requested.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder2 implements Listener {
  public JSONObject data = new JSONObject();
  public JsonHolder2() {
  }
  public JsonHolder2(String attributes) {
    try {
      // Malformed text leaves data as an empty object instead of failing construction.
      data = new JSONObject(attributes);
    }
    catch(JSONException e) {
      data = new JSONObject();
    }
  }
  public static final float min(float f, float f2) {
    return f > f2 ? f2 : f;
  }
  @Override
  public String toString() {
    return data.toString();
  }
  public JsonBackedModel getSection(ConfigHolder4 theSection) {
    // A missing section is first stored as an empty object, so the returned model wraps the same
    // object that data holds.
    if(!data.has(theSection.toString()))
      try {
        data.put(theSection.toString(),new JSONObject());
      } catch (JSONException e) {
      }
    try {
      JSONObject sectionObject = (JSONObject) data.get(theSection.toString());
      return new JsonBackedModel(this,sectionObject);
    } catch (JSONException e) {
      return null;
    }
  }
}
