package com.ibm.clio;

import com.ibm.clio.gui.ClioGUI;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Base application class: holds the command line and runs the start-up hooks.
 */
public abstract class Clio
{
    public static final String copyright = "";

    public static boolean inDemoMode = false;

    protected String[] cmdLineArgs;

    public Clio(String[] args)
    {
        cmdLineArgs = (args == null) ? new String[0] : args;
    }

    /**
     * Runs the hooks: whoami, showBanner, setup, hideBanner.
     */
    public void start()
    {
        whoami();
        showBanner();
        setup();
        hideBanner();
    }

    protected void showBanner() {}

    protected void hideBanner() {}

    protected ClioModel initModel()
    {
        return new ClioModel();
    }

    protected abstract ClioGUI initGUI(ClioModel model);

    protected void setup()
    {
        ClioModel model = initModel();
        ClioGUI gui = initGUI(model);
        gui.setVisible(true);
    }

    protected void usage()
    {
        System.out.println("usage: " + getClass().getName());
        System.exit(-1);
    }

    protected void whoami()
    {
        System.out.println("-- " + getClass().getName());
    }

    /**
     * Looks up "images/"+file on the class path, then file itself.
     */
    public static URL getImageURL(String file)
    {
        URL url = Clio.class.getClassLoader().getResource("images/" + file);
        if (url == null)
            url = Clio.class.getClassLoader().getResource(file);
        if (url == null)
            throw new Error("Image file '" + file + "' not found.");
        return url;
    }

    public static ImageIcon loadImage(String file)
    {
        try {
            return new ImageIcon(getImageURL(file));
        }
        catch (Error e) {
            return null;
        }
    }
}
