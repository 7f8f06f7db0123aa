/*
 * Describes a POST to the photo parking upload path. Its body is a hand-built multipart form with
 * two parts: the photo file under the name "image" and the trip id under "tripId". The trips
 * service is injected in the constructor and is needed later by getHeaders to compute the
 * authorization token for the trip. The whole body is assembled in memory.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.http.SCRATCHAbstractHTTPRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.ShaHelper;
import com.jaldedor.airtransat.core.utils.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

public class PhotoUploadRequestparam extends SCRATCHAbstractHTTPRequestParameter {
	/**
	 * Separates the multipart parts. The same value must appear in the content type and in every
	 * delimiter line of the body.
	 */
	static private String BOUNDARY = "IsVzsIlMIo5PKxzf";

	TripsService tripsService;

	private String tripId;
	private String photoPath;

	public PhotoUploadRequestparam(String tripId, String photoPath) {
		this.tripId = tripId;
		this.photoPath = photoPath;
		// Must run before getHeaders, which dereferences tripsService.
		CoreScope.get().inject(this);
	}

	@Override
	public SCRATCHHttpMethod getHttpMethod() {
		return SCRATCHHttpMethod.POST;
	}

	@Override
	public SCRATCHHttpRequestBody getRequestBody() {
		// getBody runs again on every call, rereading the file and generating a new file name each
		// time.
		return new SCRATCHHttpRequestBody.Builder()
				.setRequestBody(getBody())
				.setRequestContentType("multipart/form-data; boundary=\"" + BOUNDARY + "\"")
				.build();
	}

	@Override
	public Map<String, String> getHeaders() {
		Map<String, String> headers = super.getHeaders();
		headers.put("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
		// The token is derived from the trip looked up by id, so that trip must be known to the
		// trips service when headers are read.
		headers.put("X-Authorization", ShaHelper.computeToken(tripsService.tripForId(tripId)));
		return headers;
	}

	public InputStream getBody() {
		try {
			// A random UUID name is made for each body, so no two uploads share a file name.
			String fileName = UUID.randomUUID().toString() + ".jpg";

			String headerImageContainer = "Content-Disposition: form-data; name=\"image\"; filename=\"" + fileName + "\"";
			String headerImageType = "Content-Type: image/jpeg";

			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

			byteArrayOutputStream.write(("--" + BOUNDARY + "\n").getBytes(StandardCharsets.UTF_8));
			byteArrayOutputStream.write((headerImageContainer + "\n").getBytes(StandardCharsets.UTF_8));
			byteArrayOutputStream.write((headerImageType + "\n\n").getBytes(StandardCharsets.UTF_8));
			// The whole photo file is read into memory before it is copied into the buffer.
			byteArrayOutputStream.write(IOUtils.read(new FileInputStream(photoPath)));;
			byteArrayOutputStream.write(("\n--" + BOUNDARY + "\n").getBytes(StandardCharsets.UTF_8));

			byteArrayOutputStream.write(("Content-Disposition: form-data; name=\"tripId\"" + "\n").getBytes(StandardCharsets.UTF_8));
			byteArrayOutputStream.write(("Content-Type: text/plain" + "\n\n").getBytes(StandardCharsets.UTF_8));
			byteArrayOutputStream.write(tripId.getBytes(StandardCharsets.UTF_8));

			// The two trailing dashes mark the final delimiter, which closes the form.
			byteArrayOutputStream.write(("\n--" + BOUNDARY + "--").getBytes(StandardCharsets.UTF_8));

			return new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
		} catch (IOException e) {
			// On a read failure the error is logged and the request is not sent.
			SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "error building photo upload body stream");
			throw new IllegalStateException("error building photo upload body stream", e);
		}
	}

	@Override
	public String getRequestPath() {
		return "photoParkings/upload";
	}

}
