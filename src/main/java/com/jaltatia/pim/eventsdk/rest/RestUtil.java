/*
 * Sends JSON requests over HTTPS to the POM server and turns the replies into SDK state.
 * makeRestRequest builds the URL from the host, the port held by POMEventRegistrar and a resource
 * path. It sets the registrar's SSL socket factory, optionally adds Basic credentials from
 * LoginContext, and returns the body or throws POMEventException. authorizeUser posts credentials
 * without authentication, stores the user in LoginContext, and then fetches topics with
 * authentication; every authenticated call therefore needs it to have run first. Both public calls
 * turn FAILED_SERVICE_RESPONSE into a code of their own.
 */
package com.jaltatia.pim.eventsdk.rest;

import com.jaltatia.pim.eventsdk.common.GsonUtil;
import com.jaltatia.pim.eventsdk.core.LoginContext;
import com.jaltatia.pim.eventsdk.core.POMEventRegistrar;
import com.jaltatia.pim.eventsdk.exception.IPOMEventErrorCode;
import com.jaltatia.pim.eventsdk.exception.POMEventException;
import com.jaltatia.pim.eventsdk.logger.POMEventLoggerHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class RestUtil {

	private static String HTTPS = "https";

	private static String COLON = ":";

	private static String DOUBLE_FORWARD_SLASH = "//";

	private static String SINGLE_FORWARD_SLASH = "/";

	private static String POST_REQUEST_METHOD = "POST";

	private static String PUT_REQUEST_METHOD = "PUT";

	private static String GET_REQUEST_METHOD = "GET";

	private static String CONTENT_TYPE = "Content-Type";

	private static String CONTENT_TYPE_JSON = "application/json";

	private static final String POM_X_REQUESTED_WITH = "POMRest";

	private static volatile String USER_AUTHORIZATION_URN = "VP_POM_Service/v2/authorize";

	private static volatile String KAFKA_SERVER_URN = "VP_POM_Service/v3/kafkaserver/all";

	/**
	 * Returns the body lines joined with no line separators between them, and only for status 200.
	 */
	private static String makeRestRequest(String serverIPAddress, String urn,
			String data, String requestType,
			boolean isAuthenticationRequired) throws POMEventException {
		HttpsURLConnection connection = null;
		InputStream stream = null;
		try {
			// The URL is "https", a colon, two slashes, the host, a colon, the registrar's port,
			// one slash and the urn; the login option and its port must already be set.
			String urlString = HTTPS + COLON + DOUBLE_FORWARD_SLASH
					+ serverIPAddress + COLON
					+ POMEventRegistrar.getInstance().getLoginOption().getPomPortNumber()
					+ SINGLE_FORWARD_SLASH + urn;
			POMEventLoggerHolder.getInstance().finer(
					"sending request :" + urlString);
			URL url = new URL(urlString);

			connection = (HttpsURLConnection) url.openConnection();
			// The registrar's SSL context must be set, or this line throws NullPointerException.
			connection.setSSLSocketFactory(POMEventRegistrar.getInstance().getLoginOption().getSslContext().getSocketFactory());
			connection.setRequestMethod(requestType);
			connection.setRequestProperty(CONTENT_TYPE, CONTENT_TYPE_JSON);
			connection.setRequestProperty("X-Requested-With", POM_X_REQUESTED_WITH);

			if (isAuthenticationRequired) {
				// Credentials come from LoginContext, so they are the ones authorizeUser stored.
				String userpassword = LoginContext.getInstance().getUserName() + ":"
						+ LoginContext.getInstance().getPassword();
				String encodedAuthorization = Base64.getEncoder().encodeToString(userpassword.getBytes(StandardCharsets.UTF_8));
				connection.setRequestProperty("Authorization", "Basic "+ encodedAuthorization);
			}

			// Only POST and PUT write a body. Chunked mode with 8096-byte chunks removes the need
			// for a content length. setDoOutput must come before connect.
			if (POST_REQUEST_METHOD.equals(requestType)|| PUT_REQUEST_METHOD.equals(requestType)) {
				connection.setChunkedStreamingMode(8096);
				connection.setDoOutput(true);
				connection.connect();

				PrintWriter writer = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));

				// println adds a line separator after the payload; the writer is flushed but never
				// closed.
				writer.println(data);
				writer.flush();

			} else {
				connection.connect();
			}

			// Reading the status sends the request and waits for the reply.
			int responseCode = connection.getResponseCode();

			// Any status other than 200, including 201 or 204, counts as a failure. The error body
			// becomes the exception message, so callers can tell this case apart by
			// FAILED_SERVICE_RESPONSE.
			if (responseCode != 200) {
				POMEventLoggerHolder.getInstance().fine("Failed to get response. "+ responseCode);
				StringBuilder response = new StringBuilder();
				// getErrorStream can be null when the server sends no body; the message is then
				// empty.
				stream = connection.getErrorStream();

				if (stream != null) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

					String readline = null;
					while ((readline = reader.readLine()) != null) {
						POMEventLoggerHolder.getInstance().finest("Received Response: "+ readline);
						response.append(readline);
					}
				}

				throw new POMEventException(
						IPOMEventErrorCode.FAILED_SERVICE_RESPONSE,
						response.toString());
			}

			// Keeping this in stream lets the finally block close it.
			stream = connection.getInputStream();

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					stream, "UTF-8"));

			StringBuilder response = new StringBuilder();

			String readline = null;
			while ((readline = reader.readLine()) != null) {
				POMEventLoggerHolder.getInstance().finer(
						"Received Response: " + readline);
				response.append(readline);
			}

			return response.toString();

		} catch (IOException e) {
			// Covers a failed connection, a failed write or a failed read. It tries to recover the
			// status and error body for the message, then throws UNABLE_TO_CONNECT_TO_SERVER.
			POMEventLoggerHolder.getInstance().error(
					"Error while sending request ", e);
			StringBuilder response = new StringBuilder();
			if (connection != null) {
				int respCode = 0;
				// reading error
				try {
					// If this throws, respCode is still 0 in the log message below.
					respCode = connection.getResponseCode();
					InputStream errorStream = connection.getErrorStream();
					if (errorStream != null) {
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(errorStream, "UTF-8"));
						String readline = null;
						while ((readline = reader.readLine()) != null) {
							response.append(readline);
						}
						errorStream.close();
					}
				} catch (IOException ex) {
					POMEventLoggerHolder.getInstance().error(
							"Error while reading error stream. Response code "
									+ respCode, ex);
				}
			}

			throw new POMEventException(
					IPOMEventErrorCode.UNABLE_TO_CONNECT_TO_SERVER,
					response.toString());
		} finally {
			// Runs after both a return and a throw, closing whichever stream was opened and
			// releasing the connection.
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					POMEventLoggerHolder.getInstance().error(
							"Error while closing stream ", e);
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Returns without storing anything or throwing when the parsed UserDetail is null. The user
	 * id, org and user name are taken from the server's reply, while the password is taken from
	 * the argument.
	 */
	public static void authorizeUser(String serverIPAddress, String userName,
			String password) throws POMEventException {
		try {
			UserCredential userCredential = new UserCredential();
			userCredential.setUserName(userName);
			userCredential.setPassword(password);

			String requestPayload = GsonUtil.getJson(userCredential);
			String response = makeRestRequest(serverIPAddress,
					USER_AUTHORIZATION_URN, requestPayload, POST_REQUEST_METHOD, false);

			UserDetail userDetail = GsonUtil.getObject(response,UserDetail.class);

			if (userDetail != null) {
				LoginContext loginContext= LoginContext.getInstance();

				loginContext.setPimUserId(userDetail.getPimUserId());
				loginContext.setOrgName(userDetail.getOrgName());
				loginContext.setUserName(userDetail.getUserName());
				loginContext.setPassword(password);

				String kafkaTopicUrn = "VP_POM_Service/v4/kafka/getTopicList";

				// Must follow the setUserName and setPassword calls, because this request is
				// authenticated and reads them from LoginContext.
				String topicListResponse = makeRestRequest(serverIPAddress,
						kafkaTopicUrn, null, GET_REQUEST_METHOD,true);

				POMEventLoggerHolder
						.getInstance()
						.fine("response received = " + topicListResponse);
				loginContext.setTopicsMap(GsonUtil.getObject(topicListResponse,
						Map.class));

				POMEventLoggerHolder.getInstance().fine(
						"Login Context has been initialized " + loginContext);
			}
		} catch (POMEventException e) {
			// A non-200 reply from either request becomes USER_NOT_AUTHORIZED, even one from the
			// topic list after LoginContext was partly filled. Other codes are rethrown unchanged.
			if (IPOMEventErrorCode.FAILED_SERVICE_RESPONSE.equals(e
					.getErrorCode())) {
				throw new POMEventException(
						IPOMEventErrorCode.USER_NOT_AUTHORIZED,
						"User is not authenticated");
			} else {
				throw e;
			}
		}
	}

	/**
	 * Uses an authenticated request, so authorizeUser must have stored credentials first. A null
	 * parse result throws, while a parsed object without the field returns null.
	 */
	public static String getKafkaServerString(String serverIPAddress)
			throws POMEventException {

		try {
			String response = makeRestRequest(serverIPAddress,
					KAFKA_SERVER_URN, null, GET_REQUEST_METHOD, true);
			KafkaServerDto kafkaServerDto = GsonUtil.getObject(response,
					KafkaServerDto.class);
			if (kafkaServerDto == null) {
				POMEventLoggerHolder.getInstance().fine(
						"Kafak server string response is null.");
				throw new POMEventException(
						IPOMEventErrorCode.UNABLE_TO_GET_KAFKA_SERVER_LIST,
						"Unable to retrieve kafka server list from POM Server");
			}
			return kafkaServerDto.getKafkaServerString();
		} catch (POMEventException e) {
			// A non-200 reply and an empty parse both surface as UNABLE_TO_GET_KAFKA_SERVER_LIST
			// with the same message.
			if (IPOMEventErrorCode.FAILED_SERVICE_RESPONSE.equals(e
					.getErrorCode())) {
				throw new POMEventException(
						IPOMEventErrorCode.UNABLE_TO_GET_KAFKA_SERVER_LIST,
						"Unable to retrieve kafka server list from POM Server");
			} else {
				throw e;
			}
		}
	}

	public static void main(String[] args) throws POMEventException {
	}

}
