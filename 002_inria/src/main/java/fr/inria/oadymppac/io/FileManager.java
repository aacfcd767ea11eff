package fr.inria.oadymppac.io;

import java.io.File;

/**
 *  All kind of file load.
 * 
 */
public interface FileManager {
    
    /** Default folder to be used to open selection */
    public final static File DEFAULT_FOLDER = new File("data");
    
    /**
     *  Loads the appropriate trace
     * 
     * @throws Exception
     */
    public void loadFile(File file) throws Exception;
    
    /**
     *  Save the appropriate trace
     */
    public void saveFile(File file);
    
    /**
     * Selects a file to be proccess.
     */
    public File selectFile();
}
