/*
 * Reads servers.json from assets with Gson on every query and answers three questions over the
 * full list: one server per country, all servers of one country, and a random server. Nothing is
 * cached, so each call costs a file read and a parse.
 */
package com.fenmelia.unblock_tiktok.fast_vpn.database;

import android.content.Context;

import com.google.gson.Gson;
import com.fenmelia.unblock_tiktok.fast_vpn.model.Server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The server store: the servers that ship with the app in assets/servers.json. Every query reads
 * the file again, so callers get their own Server objects and may change them.
 */
public class DBHelper {
    private static final String FILE = "servers.json";
    private final Context context;
    private final Random random = new Random();

    public DBHelper(Context context) {
        // Keeping the application context means a helper held in a static field does not keep the
        // creating activity alive.
        this.context = context.getApplicationContext();
    }

    private List<Server> getAll() {
        try (Reader reader = new InputStreamReader(context.getAssets().open(FILE), StandardCharsets.UTF_8)) {
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, Server[].class)));
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so a failed read never
            // shows up as an empty list.
            throw new IllegalStateException("cannot read " + FILE, e);
        }
    }

    /** One server per country, by the country's long name. */
    public List<Server> getUniqueCountries() {
        Map<String, Server> countries = new LinkedHashMap<>();
        for (Server server : getAll()) {
            // The first server of each short code in file order wins, because the LinkedHashMap
            // keeps insertion order and later duplicates are skipped; the sort then orders those
            // servers by long name.
            if (!countries.containsKey(server.getCountryShort())) {
                countries.put(server.getCountryShort(), server);
            }
        }
        List<Server> list = new ArrayList<>(countries.values());
        list.sort(Comparator.comparing(Server::getCountryLong));
        return list;
    }

    public List<Server> getServersByCountryCode(String countryShort) {
        List<Server> list = new ArrayList<>();
        for (Server server : getAll()) {
            if (server.getCountryShort().equalsIgnoreCase(countryShort)) {
                list.add(server);
            }
        }
        return list;
    }

    public Server getRandomServer() {
        List<Server> all = getAll();
        // nextInt needs a positive bound, so a file with no servers makes it throw
        // IllegalArgumentException.
        return all.get(random.nextInt(all.size()));
    }
}
