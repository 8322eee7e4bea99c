package com.brasavex.tvshowsquiz;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;

/** The quiz API as a MockWebServer, whose address the app reads from the quiz.api.url property. */
public class QuizApiServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();

    @Override
    protected void before() throws IOException {
        server.start();
        System.setProperty("quiz.api.url", server.url("/").toString());
    }

    @Override
    protected void after() {
        System.clearProperty("quiz.api.url");
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
