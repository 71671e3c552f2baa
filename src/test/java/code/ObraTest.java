/*
 * Starts one JADE main container with four agents, captures everything printed to System.out, and
 * waits until four departure messages appear or 150 seconds pass. The captured text is split into
 * lines once, in the class setup, and every test reads that shared list. Each test checks that
 * given phrases appear in a fixed order.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import jade.core.Profile;
import jade.core.ProfileImpl;
import jade.core.Runtime;
import jade.wrapper.AgentContainer;

public class ObraTest {
	/**
	 * These are semicolon-separated name:class pairs; the agent names prefix the printed lines
	 * that the tests match.
	 */
	private static final String AGENTES = "Juan:code.Albanil1;Goyo:code.Albanil2;Encargado:code.Encargado;Anciano:code.Anciano";
	private static final ByteArrayOutputStream salida = new ByteArrayOutputStream();
	private static List<String> lineas;

	// Una sola escena para todos los tests: arranca la plataforma y espera a que se vayan los cuatro.
	@BeforeClass
	public static void escena() throws Exception
	{
		PrintStream original = System.out;
		// Autoflush sends each println straight into the buffer, so the polling loop sees output
		// as it arrives.
		System.setOut(new PrintStream(salida, true, StandardCharsets.UTF_8));
		Profile p = new ProfileImpl();
		p.setParameter(Profile.AGENTS, AGENTES);
		p.setParameter(Profile.NO_MTP, "true");
		AgentContainer main = Runtime.instance().createMainContainer(p);
		long limite = System.currentTimeMillis() + 150000;
		try {
			// The -1 limit keeps the trailing empty piece, so the length is the count of
			// departures plus one; all four departures give 5 and end the wait.
			while(System.currentTimeMillis() < limite && texto().split("se ha ido\\.", -1).length < 5)
				Thread.sleep(200);
		} finally {
			// The finally block restores stdout and kills the container even if the wait is
			// interrupted.
			System.setOut(original);
			main.kill();
		}
		original.print(texto());
		// \R matches any line-break sequence, so both \n and \r\n endings split correctly.
		lineas = Arrays.asList(texto().split("\\R"));
	}

	private static String texto()
	{
		return new String(salida.toByteArray(), StandardCharsets.UTF_8);
	}

	// Cada texto aparece, en una linea posterior a la del anterior.
	private static void enOrden(String... textos)
	{
		int desde = 0;
		for(String t : textos)
		{
			int i = desde;
			while(i < lineas.size() && !lineas.get(i).contains(t)) ++i;
			assertTrue("Falta, o no va en su orden: " + t, i < lineas.size());
			// The search restarts after the matched line, so two texts on the same line fail the
			// check.
			desde = i + 1;
		}
	}

	@Test
	public void juan()
	{
		List<String> juan = lineas.stream().filter(l -> l.startsWith("Juan ")).toList();
		// The line right after "5 ladrillos..." among Juan's lines alone must be the finished-wall
		// message.
		assertEquals("Juan 'El Albañil': Pared 1 completa.", juan.get(juan.indexOf("Juan 'El Albañil': 5 ladrillos...") + 1));
		enOrden("Agente [Juan 'El Albañil'] ha llegado", "Juan 'El Albañil': 1 ladrillo...", "¡Hora del bocadillo!", "a currar!",
			"Uy, que susto! Voy jefe!", "vamonos para casa", "Yujuuu! Agur.", "Agente [Juan 'El Albañil'] se ha ido.");
	}

	@Test
	public void goyo()
	{
		enOrden("Agente [Goyo 'El Albañil'] ha llegado", "Hormigonera vacia", "Cemento listo!", "Hey, guapa!", "Fiuuu! Fiuuu!");
		// Order is enforced only inside each call; the three chains are independent.
		enOrden("¡Hora del bocadillo!", "Pues yo me voy a echar una siesta.", "zzzZZZ", "Hostia! No estoy dormido!");
		enOrden("a currar!", "Hostia! No estoy dormido!", "vamonos para casa", "Por fin! Pues, para casita!",
			"Agente [Goyo 'El Albañil'] se ha ido.");
	}

	@Test
	public void encargado()
	{
		enOrden("Agente [Encargado 'El Encargado'] ha llegado", "¿Pero esto que es? Se acabo el descanso, a currar!",
			"Bueno chicos, ya es hora, vamonos para casa.", "Agente [Encargado 'El Encargado'] se ha ido.");
	}

	@Test
	public void anciano()
	{
		enOrden("Agente [Anciano 'El Anciano'] ha llegado", "En mis tiempos", "Antes teníamos más aguante", "Estos jóvenes de hoy",
			"Antiguamente aquí habia una frutería", "Yo lo hacia mejor", "Me voy que va a empezar Pasapalabra",
			"Agente [Anciano 'El Anciano'] se ha ido.");
	}
}
