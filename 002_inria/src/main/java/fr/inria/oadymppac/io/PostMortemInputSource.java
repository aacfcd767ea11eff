/*
 * Wraps a local trace file as a SAX input source. The source reads through a buffered stream and
 * is decompressed with GZIP when the path ends in ".xml.gz".
 */
package fr.inria.oadymppac.io;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import org.xml.sax.InputSource;

public class PostMortemInputSource extends InputSource implements GenericTraceInputSource {

	public PostMortemInputSource(File file) throws FileNotFoundException, IOException {
		this(file.getAbsoluteFile().getAbsolutePath());
	}

	public PostMortemInputSource(String filename) throws FileNotFoundException, IOException { 
		// The path is prefixed with "file:" so all three constructors end in the URL form.
		this(new URL("file:"+filename));
	}

	public PostMortemInputSource(URL url) throws FileNotFoundException, IOException {
        InputStream is;
        // Compression is decided only by this suffix; every other file is read raw.
        if ((url.getFile().endsWith(".xml.gz"))) {
            is = new GZIPInputStream(new FileInputStream(url.getFile()));
        }
        else {
        	is = new FileInputStream(url.getFile());
        }
        BufferedInputStream bis = new BufferedInputStream(is);
		setByteStream(bis);
		// The system id holds the full URL form and the public id only the file path.
		setSystemId(url.toExternalForm());
		setPublicId(url.getFile());
	}
}
