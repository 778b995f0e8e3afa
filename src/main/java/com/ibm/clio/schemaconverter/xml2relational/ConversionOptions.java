package com.ibm.clio.schemaconverter.xml2relational;

/**
 * The options of the XML Schema to relational conversion: the algorithm (0 = normalized tables,
 * 1 = a single table), the name suffixes of tables, primary and foreign keys, the VARCHAR length,
 * the DB2 schema of the nicknames and the count of the tables created so far.
 */
public class ConversionOptions {

    /**
     * Only 0 and 1 have a meaning; other values are not rejected here.
     */
    private int algorithm;
    private String nickname;
    private String id;
    private String fid;
    private int maxLength;
    /**
     * setDefaults leaves this field alone, unlike all the others.
     */
    private String schemaTag = null;
    private int dummyCounter;

    public ConversionOptions() {
        setDefaults();
    }

    /**
     * Restores every field except schemaTag; the table count restarts at 0.
     */
    public void setDefaults() {
        algorithm = 0;
        nickname = "_NN";
        id = "_PKEY";
        fid = "_FKEY";
        // Default VARCHAR length; TypeTranslator.getDefaultQualifier always reports this default,
        // never a changed value.
        maxLength = 48;
        dummyCounter = 0;
    }

    public int getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(int algorithm) {
        this.algorithm = algorithm;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getFID() {
        return fid;
    }

    public void setFID(String fid) {
        this.fid = fid;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public String getSchemaTag() {
        return schemaTag;
    }

    public void setSchemaTag(String schemaTag) {
        this.schemaTag = schemaTag;
    }

    public void incrementDummyCounter() {
        dummyCounter++;
    }

    public int getDummyCounter() {
        return dummyCounter;
    }

    public String toString() {
        return "algorithm=" + algorithm + ", nickname=" + nickname + ", ID=" + id + ", FID=" + fid
            + ", maxLength=" + maxLength + ", schemaTag=" + schemaTag + ", dummyCounter=" + dummyCounter;
    }
}
