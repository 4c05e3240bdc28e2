/*
 * Persists the recipe search history list as one entry, keyed search_recipe_histories, in a
 * Repository under the app's external files directory. All callers share one lazily created
 * singleton built from MyApp.context. Saves are synchronized on it; reads and deletes are not.
 */
package com.zenrinix.chongfan.repository;

import android.content.Context;

import com.zenrinix.chongfan.MyApp;

import java.util.ArrayList;

public class SearchHistoryRepository {

    private static final String ENTRY_KEY = "search_recipe_histories";

    private static SearchHistoryRepository instance;

    private String SEARCH_HISTORY_PATH;
    private Repository repository;

    /**
     * Creation uses a double check under the class lock, so concurrent first calls build only one
     * instance.
     */
    public static SearchHistoryRepository getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryRepository.class) {
                if (instance == null) {
                    instance = new SearchHistoryRepository(MyApp.context);
                }
            }
        }
        return instance;
    }

    private SearchHistoryRepository(Context context) {
        buildPath(context);
        repository = new Repository(SEARCH_HISTORY_PATH);
    }

    private void buildPath(Context context) {
        // The result of getExternalFilesDir("") is joined as a string, giving the app's external
        // files directory followed by /search_recipe_histories/.
        SEARCH_HISTORY_PATH = context.getExternalFilesDir("")
                + "/" + ENTRY_KEY + "/";
    }

    public synchronized void saveHistories(ArrayList<String> histories) {
        repository.addEntry(ENTRY_KEY, histories);
    }

    public void deleteHistories() {
        try {
            repository.remove(ENTRY_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whatever getEntry yields, so the result is null when no history has been saved. The
     * empty list survives only when getEntry throws.
     */
    public ArrayList<String> getHistories() {
        ArrayList<String> histories = new ArrayList<>();
        try {
            histories = (ArrayList<String>) repository.getEntry(ENTRY_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return histories;
    }

}
