/*
 * Opens a post-mortem XML trace file as a SAX input source, decompressing it on the fly when the
 * name ends in ".xml.gz". The File and String constructors both funnel into the URL constructor,
 * which opens the buffered byte stream and sets the system and public ids.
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

/**
 * an input source that read a xml post mortem file
 *
 */
public class PostMortemInputSource extends InputSource implements GenericTraceInputSource
{
   public PostMortemInputSource(File file) throws FileNotFoundException,IOException
   {
      this(file.getAbsoluteFile().getAbsolutePath());
   }
   
   public PostMortemInputSource(String filename) throws FileNotFoundException,IOException
   {
      // The URL is built by prefixing "file:" to the path, so a relative name stays relative to
      // the working directory when the URL constructor opens it.
      this(new URL("file:" + filename));
   }
   
   
   public PostMortemInputSource(URL url) throws FileNotFoundException,IOException
   {
      InputStream is;

      // The choice rests only on the suffix: "trace.xml.gz" is gunzipped, while "trace.xml" or
      // "trace.gz" is read raw.
      if (url.getFile().endsWith(".xml.gz"))
         is = new GZIPInputStream(new FileInputStream(url.getFile()));
      else
         is = new FileInputStream(url.getFile());

      BufferedInputStream bis = new BufferedInputStream(is);

      setByteStream(bis);
      // The system id is the full URL form, for example "file:/tmp/t.xml", and the public id is
      // just its file part.
      setSystemId(url.toExternalForm());
      setPublicId(url.getFile());
   }                              
}
