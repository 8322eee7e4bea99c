/*
 * Turns JSON input streams into the production list or into one production's data, using Gson.
 * Both public methods decode the stream as UTF-8 and pass a TypeToken so that Gson builds the
 * right target type.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class JsonFilesReader {

    /**
     * A new Gson is created per call; no parser state is shared between reads.
     */
    private Gson getGson() {
        return new Gson();
    }

    private InputStreamReader getReader(InputStream inputStream) throws UnsupportedEncodingException {
        // Forces UTF-8 decoding whatever the platform default is; the declared exception comes
        // from naming the charset by string.
        return new InputStreamReader(inputStream, "UTF-8");
    }

    public ProductionDataDao getProductionData(InputStream productionDataFile) throws UnsupportedEncodingException {
        // The reader is not closed here, so the caller keeps ownership of the stream.
        return getGson().fromJson(getReader(productionDataFile), new TypeToken<ProductionDataDao>() {
        }.getType());
    }

    public List<ProductionJsonDao> getProductions(InputStream productionsFile) throws UnsupportedEncodingException {
        // The anonymous TypeToken subclass keeps the List element type, which a plain class
        // literal would lose.
        return getGson().fromJson(getReader(productionsFile), new TypeToken<List<ProductionJsonDao>>() {
        }.getType());
    }
}
