package game;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Starts the program as Main does and drives it the way a player would, on the event thread.
 */
public final class GameDriver {
	private static final Path HIGHSCORES = Path.of("highscores/highscores.txt");

	/** Starts the program through Main, after closing the frame of an earlier start. */
	public static Frame start() {
		// The earlier frame is closed and its timer stopped, so no two windows step at once.
		if (Main.frame != null) {
			Window old = find(Main.frame, Window.class);
			edt(() -> {
				if (old != null)
					old.stopTimer();
				Main.frame.dispose();
			});
		}
		// These flags are static, so a test that changed them would carry over into the next
		// start.
		Frame.Muted = false;
		Frame.Music = true;
		Main.main(new String[0]);
		return Main.frame;
	}

	/** Clicks Start and presses ENTER on the briefing; the returned window's timer is stopped. */
	public static Window play(Frame frame) {
		click(frame, "Start");
		press(frame, KeyEvent.VK_ENTER);
		Window window = find(frame, Window.class);
		// With the timer stopped only step() moves the game, so tests count steps exactly.
		edt(window::stopTimer);
		return window;
	}

	public static void click(Container container, String text) {
		AbstractButton button = button(container, text);
		edt(button::doClick);
	}

	/** Sends a key press to the frame's key listeners, as the keyboard does. */
	public static void press(Frame frame, int key) {
		key(frame, KeyEvent.KEY_PRESSED, key);
	}

	public static void release(Frame frame, int key) {
		key(frame, KeyEvent.KEY_RELEASED, key);
	}

	private static void key(Frame frame, int id, int key) {
		// The listeners are called directly on the event thread, so the press has been handled
		// when press returns.
		KeyEvent event = new KeyEvent(frame, id, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED);
		edt(() -> {
			for (KeyListener listener : frame.getKeyListeners()) {
				if (id == KeyEvent.KEY_PRESSED)
					listener.keyPressed(event);
				else
					listener.keyReleased(event);
			}
		});
	}

	public static void step(Window window, int steps) {
		edt(() -> {
			for (int i = 0; i < steps; i++)
				window.step();
		});
	}

	/**
	 * Steps the window until the modal name prompt with the given title comes up, and answers it
	 * with the name from another thread.
	 */
	public static void stepUntilAnswered(Window window, String title, String name) {
		AtomicBoolean answered = new AtomicBoolean();
		// The prompt is modal and opens inside a step on the event thread, so it can only be
		// answered from another thread.
		Thread answerer = new Thread(() -> {
			JDialog dialog = null;
			while (dialog == null) {
				for (java.awt.Window w : java.awt.Window.getWindows())
					if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()))
						dialog = (JDialog) w;
				pause(20);
			}
			JDialog prompt = dialog;
			edt(() -> {
				find(prompt, JTextField.class).setText(name);
				answered.set(true);
				// answered is set before the click that closes the prompt, so the step loop stops
				// at its next check.
				find(prompt, AbstractButton.class).doClick();
			});
		});
		// A prompt that never comes must not keep the JVM running.
		answerer.setDaemon(true);
		answerer.start();
		edt(() -> {
			// At most 2000 steps; the assertion below reports a prompt that never came.
			for (int i = 0; i < 2000 && !answered.get(); i++)
				window.step();
		});
		assertTrue(answered.get(), "no prompt \"" + title + "\"");
	}

	public static void await(BooleanSupplier condition, String what) {
		// At most 250 waits of 20 ms, five seconds in all.
		for (int i = 0; i < 250 && !condition.getAsBoolean(); i++)
			pause(20);
		assertTrue(condition.getAsBoolean(), what);
	}

	/** The first component of the type in the tree, depth first, or null. */
	public static <T> T find(Container container, Class<T> type) {
		// No match gives null, which cast returns as null.
		return type.cast(first(container, type::isInstance));
	}

	public static AbstractButton button(Container container, String text) {
		return (AbstractButton) first(container,
				c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
	}

	/** Whether a label, text or button in the tree shows the text. */
	public static boolean shows(Container container, String text) {
		return first(container, c -> {
			String shown = c instanceof JLabel ? ((JLabel) c).getText()
					: c instanceof JTextComponent ? ((JTextComponent) c).getText()
					: c instanceof AbstractButton ? ((AbstractButton) c).getText() : null;
			return shown != null && shown.contains(text);
		}) != null;
	}

	/**
	 * Depth first: a child is tested before its own children.
	 */
	private static Component first(Container container, Predicate<Component> test) {
		for (Component child : container.getComponents()) {
			if (test.test(child))
				return child;
			if (child instanceof Container) {
				Component found = first((Container) child, test);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** What the action prints on stderr. */
	public static String printedOnStderr(Runnable action) {
		PrintStream stderr = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush, so every byte printed reaches the buffer.
		System.setErr(new PrintStream(printed, true));
		try {
			action.run();
		} finally {
			// Restored in finally, so a failing action does not leave stderr captured.
			System.setErr(stderr);
		}
		return printed.toString();
	}

	public static byte[] saveHighscores() {
		try {
			// The file must exist; a missing one fails with UncheckedIOException.
			return Files.readAllBytes(HIGHSCORES);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void restoreHighscores(byte[] saved) {
		try {
			Files.write(HIGHSCORES, saved);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static void edt(Runnable action) {
		try {
			// invokeAndWait throws when called on the event thread, so the action runs directly
			// there.
			if (SwingUtilities.isEventDispatchThread())
				action.run();
			else
				SwingUtilities.invokeAndWait(action);
		} catch (InvocationTargetException e) {
			// Errors, assertion failures among them, are rethrown as they are so the test reports
			// them unchanged.
			if (e.getCause() instanceof Error)
				throw (Error) e.getCause();
			throw new RuntimeException(e.getCause());
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	private static void pause(int millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// The interrupt flag is set again for the caller to see.
			Thread.currentThread().interrupt();
		}
	}
}
