// Stand-in for the connector library, which no registry serves: only the members that the
// framework calls. The system behind a client is played by whoever overrides handleRequest.
package com.sap.mw.jco;

import java.util.Hashtable;

public class JCO {

    // Import parameters of a function call by name
    public static class Request extends Hashtable {
        public final String name;

        public Request(String name) {
            this.name = name;
        }
    }

    // Export parameters of a function call by name
    public static class Response extends Hashtable {
    }

    public static class Exception extends RuntimeException {
        public Exception(String message) {
            super(message);
        }
    }

    public static class Attributes {
        String partnerCodepage;

        public String getPartnerCodepage() {
            return partnerCodepage;
        }
    }

    public static class Client {
        private final Attributes attributes = new Attributes();
        private boolean alive = false;

        public Client(String partnerCodepage) {
            attributes.partnerCodepage = partnerCodepage;
        }

        public void connect() {
            alive = true;
        }

        public boolean isAlive() {
            return alive;
        }

        public Attributes getAttributes() {
            return attributes;
        }

        public Response execute(Request request) {
            Response response = new Response();
            handleRequest(request, response);
            return response;
        }

        // The system behind the client: this one has no functions.
        protected void handleRequest(Request request, Response response) {
            throw new Exception("Function " + request.name + " not found");
        }
    }
}
