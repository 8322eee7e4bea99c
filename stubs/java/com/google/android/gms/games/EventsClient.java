// Stand-in for Google Play Games events (not served by any registry): the app only holds one.
package com.google.android.gms.games;

public class EventsClient {

    EventsClient() {
    }
}
