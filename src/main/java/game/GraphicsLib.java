/*
 * Loads every sprite from the images folder into public static fields, which stay null until
 * initGraphicsLib has run, so it must be called before any drawing. loadImage cuts a horizontal
 * strip into equal-width frames, and drawExt transforms one frame and draws it centred on a point.
 */
package game;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Simple library for images.
 * 
 */
@SuppressWarnings("javadoc")
public final class GraphicsLib {
	
	//all the images
	public static BufferedImage background1, background2;
	public static BufferedImage[] explosion1, explosion2, explosion3, explosion4, bathTub, gun, chars, projectiles1, bulletBill, lazor1, meteorsmash, blob, smallblob,
	                              hemmasoon, bowser, cortex, paratroopa, metalsonic, buzz, harvester1, harvester2, cannon, labAss,
	                              fruit, planet1, deathEgg,block, bulletBill2, flamme,tntCrate,tntCrateTimer1,tntCrateTimer2,tntCrateTimer3,nitroCrate,redlaser,
	                              HTopLeft, HTopRight, HLeft, HRight, HBottomLeft, HBottomRight, buzzSteril, Rektor, NTNUBlock;

	/**
	 * Initializes the library. This is needed, because the images are being loaded.
	 * @throws IOException (if the images are missing)
	 */
	public static void initGraphicsLib() throws IOException {
		// The backgrounds are single pictures, so they are read whole rather than split into frame
		// arrays.
		background1 = ImageIO.read(new File("images/background.gif"));
		background2 = ImageIO.read(new File("images/stars.gif"));
		// The second argument is the number of frames in the strip. If a file is missing,
		// ImageIO.read throws, which aborts the remaining loads and leaves the later fields null.
		explosion1 = loadImage("explosion1_8.gif", 8);
		explosion2 = loadImage("explosion2_17.gif", 17);
		explosion3 = loadImage("explosion3_17.gif", 17);
		explosion4 = loadImage("explosion4_28.gif", 28);
		projectiles1 = loadImage("projectiles_44.gif", 44);
		lazor1 = loadImage("lazor1_2.gif", 2);
		bulletBill = loadImage("bulletBill_1.gif", 1);
		flamme = loadImage("flamme.gif",1);
		meteorsmash  = loadImage("meteorsmash.gif", 1);
		blob = loadImage("reactorblob_5.gif", 5);
		smallblob = loadImage("smallblob.gif", 5);
		redlaser = loadImage("redlaser.gif", 1);
		bulletBill2 = loadImage("BulletBill.gif", 1);
		fruit = loadImage("Wumpafruit.gif", 1);
		cannon = loadImage("cannon_1.gif",1);
		hemmasoon = loadImage("hemmasoon.gif",10);
		bowser = loadImage("bowser_4.gif",4);
		paratroopa= loadImage("paratroopa.gif",1);
		cortex = loadImage("cortex.gif",1);
		harvester1 = loadImage("harvester1_1.gif",1);
		harvester2 = loadImage("harvester2_3.gif",3);
		metalsonic = loadImage("metalsonic_4.gif",4);
		buzz = loadImage("buzz_4.gif",4);
		buzzSteril = loadImage("buzz_5.gif", 4);
		labAss = loadImage("labAssistant_1.gif",1);
		buzzSteril = loadImage("buzz_5.gif", 4);
		tntCrate = loadImage("TNT-crate.gif",1);
		tntCrateTimer1 = loadImage("TNT-crate1.gif",1);
		tntCrateTimer2 = loadImage("TNT-crate2.gif",1);
		tntCrateTimer3 = loadImage("TNT-crate3.gif",1);
		nitroCrate = loadImage("NITRO-crate.gif",1);
		block = loadImage("Block.gif",1);
		bathTub = loadImage("bathtub_1.gif",1);
		chars = loadImage("chars_3.gif",3);
		gun = loadImage("gun_1.gif",1);
		planet1 = loadImage("wokstein_1.gif",1);
		deathEgg = loadImage("deathegg_1.gif",1);
		HTopLeft = loadImage("HTopLeft.gif",1);
		HTopRight = loadImage("HTopRight.gif",1);
		HLeft = loadImage("HLeft.gif",1);
		HRight = loadImage("HRight.gif",1);
		HBottomLeft = loadImage("HBottomLeft.gif",1);
		HBottomRight = loadImage("HBottomRight.gif",1);
		Rektor = loadImage("Rektor.gif", 1);
		NTNUBlock = loadImage("NTNUBlock.gif",1);
	}

	/**
	 * Loads an image holding several images and splits it into an array of images
	 * @param name
	 * @param subImages
	 * @return
	 * @throws IOException
	 */
	public static BufferedImage[] loadImage(String name, int subImages) throws IOException {
		// The path is relative to the working directory the game is started from.
		BufferedImage image = ImageIO.read( new File("images/"+name) );
		BufferedImage[] img = new BufferedImage[subImages];
		// Integer division drops any leftover columns. For example, a 100-pixel strip with 8
		// frames gives width 12, so the frames start at x 0 through 84 and the last 4 columns go
		// unused. A count of zero throws ArithmeticException here.
		int width = image.getWidth()/subImages;
		int height = image.getHeight();
		for (int i = 0; i < subImages; i++) {
			img[i] = image.getSubimage(i*width, 0, width, height);
		}
		return img;
	}

	/**
	 * Enables more advanced drawing of the given image, for scaling, rotating mirroring etc.
	 * @param image
	 * @param subImg
	 * @param x
	 * @param y
	 * @param xScale
	 * @param yScale
	 * @param xShear
	 * @param yShear
	 * @param rot
	 * @param g
	 * @param obs
	 */
	public static void drawExt(BufferedImage[] image, int subImg, int x, int y, int xScale, int yScale, int xShear, int yShear, double rot, Graphics g, ImageObserver obs) {


		// Half sizes serve both as the rotation centre and as the offset that centres the drawn
		// image on x and y.
		int halfWidth = image[subImg].getWidth()/2;
		int halfHeight = image[subImg].getHeight()/2;

		AffineTransform tx = new AffineTransform();
		// Each call concatenates, so points are rotated first, then sheared, then scaled. Negating
		// rot makes a positive angle turn counter-clockwise on screen, because y grows downward.
		tx.scale(xScale, yScale);
		tx.shear(xShear, yShear);
		tx.rotate(-rot, halfWidth, halfHeight);

		// Nearest-neighbour sampling keeps pixel edges hard instead of blending them.
		AffineTransformOp op = new AffineTransformOp(tx, AffineTransformOp.TYPE_NEAREST_NEIGHBOR);
		BufferedImage transformed = op.filter(image[subImg], null);
		// With a 32-pixel-wide frame and xScale 2, the image starts at x minus 32 and spans 64
		// pixels centred on x.
		g.drawImage(transformed, x - xScale*halfWidth, y - yScale*halfHeight, obs);
	}


}
