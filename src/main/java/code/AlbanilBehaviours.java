/*
 * Holds the behaviours of both bricklayer agents. In one agent, a waker sends "relax" to the local
 * name Goyo and blocks for a reply, while a ticker counts bricks and checks the mailbox each tick.
 * In the other, the nap behaviour removes the cement ticker when its first message arrives and
 * adds it back at its second step. Every doWait pauses the whole agent, so none of that agent's
 * other behaviours run in the meantime.
 */
package code;

import jade.core.AID;
import jade.core.Agent;
import jade.core.behaviours.Behaviour;
import jade.core.behaviours.TickerBehaviour;
import jade.core.behaviours.WakerBehaviour;
import jade.lang.acl.ACLMessage;

public class AlbanilBehaviours {
	
	public static class BocadilloBehaviour extends WakerBehaviour {
		
		public BocadilloBehaviour(Agent a, long timeout) 
		{
			super(a, timeout);
		}
		
		@Override
		public void onStart()
		{
			System.out.println("Agente [" + myAgent.getLocalName() + " 'El Albañil'] ha llegado a la construccion.");
			System.out.println("----------------------------------------------------------");
			// The wake timeout is counted from the super call, so the two-second pause pushes the
			// first wake back by two seconds.
			myAgent.doWait(2000);
			super.onStart();
		}
		
		
		protected void onWake() 
		{
			System.out.println(myAgent.getLocalName() + " 'El Albañil': ¡Hora del bocadillo!");
			
			ACLMessage aviso = new ACLMessage(ACLMessage.REQUEST);
			
			AID aidAlbanil2 = new AID();
			aidAlbanil2.setLocalName("Goyo");
			aviso.addReceiver(aidAlbanil2);
			
			aviso.setSender(myAgent.getAID());
			aviso.setContent("relax");
			myAgent.send(aviso);
			
			// Any message ends the wait, and its content is discarded. While the agent is blocked
			// here the brick ticker in the same agent does not run.
			myAgent.blockingReceive();
			myAgent.doWait(2000);
			System.out.println(myAgent.getLocalName() + " 'El Albañil': Uy, que susto! Voy jefe!");
			myAgent.doWait(1000);
		}
		
	}
	
	public static class LadrilloBehaviour extends TickerBehaviour {
		/**
		 * ladrillos holds the number of the next brick and paredes the next wall. Ticks print 1 to
		 * 5 and then "wall complete" on 6, so each wall takes six ticks, or 13.5 s at 2250 ms.
		 */
		private int ladrillos = 1, paredes = 1;
		private ACLMessage msg;
		
		
		public LadrilloBehaviour(Agent a, long timeout) 
		{
			super(a, timeout);
		}
		
		protected void onTick() 
		{
			// The receive does not block and takes whichever message is first in the queue. A
			// message whose content is not "casa" is consumed, and that tick lays no brick.
			msg = myAgent.receive();
			if(msg != null) 
			{
				if(msg.getContent().equals("casa")) 
				{
					System.out.println(myAgent.getLocalName() + " 'El Albañil': Yujuuu! Agur.");
					myAgent.doDelete();
				}
			}
			else
			{
				switch(ladrillos) 
				{
				case 1: System.out.println(myAgent.getLocalName() + " 'El Albañil': " + ladrillos + " ladrillo..."); ++ladrillos; break;
				case 6: System.out.println(myAgent.getLocalName() + " 'El Albañil': Pared " + paredes + " completa."); ladrillos = 1; ++paredes; break;
				default: System.out.println(myAgent.getLocalName() + " 'El Albañil': " + ladrillos + " ladrillos..."); ++ladrillos; break;
				}
			}
		}
	}
	
	public static class CementoBehaviour extends TickerBehaviour {
		/**
		 * cementoStep runs 1 to 4. On step 4 the next compliment is printed and the step goes back
		 * to 1, so with a 2850 ms period one compliment comes every 11.4 s. piropos cycles through
		 * 1 to 4.
		 */
		private int cementoStep = 1, piropos = 1;
		
		public CementoBehaviour(Agent a, long period) 
		{
			super(a, period);
		}
		
		@Override
		public void onStart()
		{
			System.out.println("Agente [" + myAgent.getLocalName() + " 'El Albañil'] ha llegado a la construccion.");
			System.out.println("----------------------------------------------------------");
			myAgent.doWait(2000);
			super.onStart();
		}
		
		protected void onTick() 
		{
			switch(cementoStep) 
			{
			case 1: System.out.println(myAgent.getLocalName() + " 'El Albañil': Hormigonera vacia, haciendo cemento..."); ++cementoStep; break; 
			case 2: System.out.println(myAgent.getLocalName() + " 'El Albañil': 'Amasandooo, amasandooo, y con el mazo dandooo... oohh, oohh, ooohhh' "); ++cementoStep; break; 
			case 3: System.out.println(myAgent.getLocalName() + " 'El Albañil': Cemento listo!"); ++cementoStep; break; 
			case 4:
				switch(piropos) 
				{
				case 1: System.out.println(myAgent.getLocalName() + " 'El Albañil': Hey, guapa! Si fueras un bollicao, me comía hasta la pegatina!"); ++piropos; break;
				case 2: System.out.println(myAgent.getLocalName() + " 'El Albañil': Fiuuu! Fiuuu! Eso son muslos y no los del pollo!”"); ++piropos; break;
				case 3: System.out.println(myAgent.getLocalName() + " 'El Albañil': Esa moza! Quien fuera cemento pa' sujetar ese monumento!"); ++piropos; break;
				case 4: System.out.println(myAgent.getLocalName() + " 'El Albañil': Vivan las chicas bonitas! Tu madre debe ser pastelera, porque un bombón así no lo hace cualquiera!"); piropos = 1; break;
			}
				cementoStep = 1;
			}
		}
	}

	
	
	/**
	 * Runs as the second child of the sequence and finishes after three steps of action.
	 */
	public static class SiestaBehaviour extends Behaviour {
		private int step = 1;
		private ACLMessage msg;
		private Behaviour cb;
		
		public SiestaBehaviour(Behaviour b) 
		{
			cb = b;
		}
		
		public void onStart() 
		{
			// Polls the mailbox in a loop until any message is there. This keeps the agent thread
			// busy, so nothing else in the agent runs until the message arrives.
			msg = myAgent.receive();
			while(msg == null)
				msg = myAgent.receive();
			
			// Removing the cement ticker stops its ticks for the whole nap.
			myAgent.removeBehaviour(cb);
		}
		
		public void action() 
		{
			// msg is set only in onStart, so every step reads that first message. step advances
			// only when its content is "relax".
			if(msg != null) 
			{
				if(msg.getContent().equals("relax")) 

					switch(step) 
					{
					case 1: 
						++step;
						// block only takes effect after action returns, so the rest of this case
						// still runs. The next step then waits until a new message arrives.
						this.block(); 
						myAgent.doWait(1000);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': Pues yo me voy a echar una siesta."); 
						myAgent.doWait(2500);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': zzzZZZzzzZZZzzzZZZzzz...");
						myAgent.doWait(2500);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': ZZZzzzZZZzzzZZZzzzZZZ...");
						myAgent.doWait(2500);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': zzzZZZzzzZZZzzzZZZzzz...");
						myAgent.doWait(2500);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': ZZZzzzZZZzzzZZZzzzZZZ...");
						myAgent.doWait(2500);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': zzzZZZzzzZZZzzzZZZzzz...");
						break;
					case 2: 
						++step;
						myAgent.doWait(1850);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': Hostia! No estoy dormido! No estoy dormido!");
						myAgent.doWait(1000);
						// Adding the stored ticker back makes the cement cycle run again.
						myAgent.addBehaviour(cb);
						// Step 3 waits for one more incoming message before it runs.
						this.block(); 
						break;
					case 3: 
						++step;
						myAgent.doWait(2500);
						System.out.println(myAgent.getLocalName() + " 'El Albañil': Por fin! Pues, para casita!"); 
						break;
					}
				}
		}
		
		/**
		 * step reaches 4 only after case 3 has run.
		 */
		public boolean done() 
		{
			if(step == 4) return true;
			else 		  return false;
		}
		
		@Override
		public int onEnd() 
		{
			System.out.println("Agente [" + myAgent.getLocalName() + " 'El Albañil'] se ha ido.");
			System.out.println("----------------------------------------------------------");
			// The farewell is printed here before doDelete ends the agent.
			myAgent.doDelete();
			return super.onEnd();
		}
		
	}
	
}
