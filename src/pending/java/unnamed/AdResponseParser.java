/*
 * Builds an AdRequest from JSON using the given context, components and listener.
 */
package unnamed;

import org.json.JSONObject;

public interface AdResponseParser {
    public AdRequest parse(JSONObject json, AdRequestContext context, AdComponents components, AdListener listener);
}
