/*
 * Builds the app wall list from a remote JSON menu, then fills in one entry at a time by scraping
 * its store page. getAppItems turns each entry of the first menu's "atributos" array into an
 * AppItem that holds only a name and a link. loadDetails downloads the page at that link, sets the
 * item's image and description, and replaces its name with the page title. One lazily created
 * instance, with its JsonFetcher, is shared by all callers.
 */
package com.fw.emojis.appwall;

import appwall.lib.data.model.AppItem;

import java.io.IOException;
import java.util.LinkedList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class AppWallLoader {

    private static AppWallLoader instance = null;
    private JsonFetcher client;

    public static AppWallLoader getInstance() {
        if (instance == null)
            instance = new AppWallLoader();
        return instance;
    }

    private AppWallLoader() {
        client = new JsonFetcher();
    }

    public LinkedList getAppItems() throws JSONException {
        // The "appwall.url" system property overrides the built-in address when it is set.
        String url = System.getProperty("appwall.url", "https://appwall.example/appwall_1.json");
        JSONObject mainObject = client.fetchJson(url);
        JSONArray listAtributes = mainObject.getJSONArray("menus").getJSONObject(0)
                .getJSONArray("atributos");

        LinkedList appItems = new LinkedList();

        for (int i = 0; i < listAtributes.length(); i++) {
            JSONObject jsonAppItem = listAtributes.getJSONObject(i);
            String name = jsonAppItem.getString("name");
            String link = jsonAppItem.getString("valor");
            AppItem appItem = new AppItem();
            appItem.setName(name);
            appItem.setLink(link);
            appItems.add(appItem);
        }

        return appItems;
    }

    public void loadDetails(AppItem appItem) throws IOException {

        // The link must already carry a query string, because the language is appended with "&":
        // "...details?id=x" becomes "...details?id=x&hl=en" under an English default locale.
        String url = appItem.getLink() + "&hl=" + Locale.getDefault().getLanguage();
        Document playstoreResponse = Jsoup.connect(url).timeout(30000).get();

        String appDescription = playstoreResponse.select("div[class=id-app-orig-desc]").first().text();
        String imageUrl = playstoreResponse.select("div.cover-container img").first().attr("src");
        // Removes only the trailing "-rw".
        if (imageUrl.endsWith("-rw"))
            imageUrl = imageUrl.substring(0, imageUrl.length() - 3);

        String appTitle = playstoreResponse.select("div.document-title div").first().text();

        appItem.setImageUrl(imageUrl);
        appItem.setName(appTitle);
        appItem.setDescription(appDescription);
    }
}
