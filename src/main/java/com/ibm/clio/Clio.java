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
        cmdLineArgs = args;
    }

    /**
     * Runs the hooks: whoami, showBanner, setup, hideBanner.
     */
    public void start()
    {
        // The hooks always run in this order, so setup runs while the banner is showing and
        // hideBanner only runs after setup has returned. If setup throws, the banner is never
        // hidden.
        whoami();
        showBanner();
        setup();
        hideBanner();
    }

    protected abstract void whoami();

    protected abstract void showBanner();

    protected abstract void setup();

    protected abstract void hideBanner();

    protected abstract ClioModel initModel();

    protected abstract ClioGUI initGUI(ClioModel model);

    /**
     * Looks up "images/"+file on the class path.
     */
    public static URL getImageURL(String file)
    {
        // The path is resolved from the class-path root through the class loader. For example,
        // "logo.gif" is looked up as "images/logo.gif".
        URL url = Clio.class.getClassLoader().getResource("images/" + file);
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
            // A missing image comes back as null rather than as the Error, so callers of loadImage
            // must handle null.
            return null;
        }
    }
}
