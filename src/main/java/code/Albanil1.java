/*
 * Runs a bricklayer agent that lays bricks on a 2250 ms ticker and, after 15 s, sends the agent
 * named Goyo a relax request and waits for a reply.
 */
package code;

import jade.core.Agent;
import jade.core.behaviours.Behaviour;

public class Albanil1 extends Agent {
	
		protected void setup() 
		{
			Behaviour bb = new AlbanilBehaviours.BocadilloBehaviour(this, 15000);
			Behaviour lb = new AlbanilBehaviours.LadrilloBehaviour(this, 2250);
			
			// The brick ticker is added first, so both behaviours run together in this agent's
			// single thread.
			this.addBehaviour(lb);
			this.addBehaviour(bb);
		}
		
		protected void takeDown() 
		{
			System.out.println("Agente [" + getLocalName() + " 'El Albañil'] se ha ido.");
			System.out.println("----------------------------------------------------------");
			
		}
	
}
